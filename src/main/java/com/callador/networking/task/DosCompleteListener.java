/*
 * DosTaskListener calls this once per task from onPostExecute, on the main thread.
 */
package com.callador.networking.task;

/**
 * Receives the outcome of a Dos task: whether the request went through, the caller's code and the
 * response body (null when none was read).
 */
public interface DosCompleteListener
{
    void resultCallback(boolean success, int code, String response);
}
