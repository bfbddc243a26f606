/*
 * Filled by Gson from the error body; any absent field, including code, stays null rather than 0.
 */
package com.lanlalin.center.entity;

/**
 * Body of a 400 answer of the API gateway.
 */
public class Http400ErrorResp {
    private Integer code;
    private Object data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
