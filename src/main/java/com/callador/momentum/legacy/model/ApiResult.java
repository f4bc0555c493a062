/*
 * Read-only wrapper with no setters; its fields are protected so subclasses can preset data.
 */
package com.callador.momentum.legacy.model;

/** Envelope of the legacy api/v4 answers: {success, error, data}. */
public class ApiResult<T> {
    protected boolean success;
    protected String error;
    protected T data;

    public boolean isSuccess() { return success; }

    public String getError() { return error; }

    public T getData() { return data; }
}
