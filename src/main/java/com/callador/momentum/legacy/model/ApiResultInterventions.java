/*
 * ApiResult whose data starts as an empty DataInterventions, not null.
 */
package com.callador.momentum.legacy.model;

public class ApiResultInterventions extends ApiResult<DataInterventions> {
    public ApiResultInterventions() { data = new DataInterventions(); }
}
