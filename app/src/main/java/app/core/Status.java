/*
 * Lists the states a Resource reports; Success uses SUCCESS and Error uses ERROR.
 */
package app.core;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
