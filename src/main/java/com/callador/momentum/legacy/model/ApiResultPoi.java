/*
 * ApiResult whose data starts as an empty DataPoi instead of null.
 */
package com.callador.momentum.legacy.model;

public class ApiResultPoi extends ApiResult<DataPoi> {
    public ApiResultPoi() { data = new DataPoi(); }
}
