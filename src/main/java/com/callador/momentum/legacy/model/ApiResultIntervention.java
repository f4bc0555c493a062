/*
 * ApiResult whose data starts as an empty DataIntervention instead of null.
 */
package com.callador.momentum.legacy.model;

public class ApiResultIntervention extends ApiResult<DataIntervention> {
    public ApiResultIntervention() { data = new DataIntervention(); }
}
