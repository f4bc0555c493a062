/*
 * ApiResult whose data starts as an empty DataInterventionUpdate, not null.
 */
package com.callador.momentum.legacy.model;

public class ApiResultInterventionUpdate extends ApiResult<DataInterventionUpdate> {
    public ApiResultInterventionUpdate() { data = new DataInterventionUpdate(); }
}
