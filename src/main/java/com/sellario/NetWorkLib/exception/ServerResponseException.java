package com.sellario.NetWorkLib.exception;

/**
 * An error answer of the server, carrying the server's own code and message.
 */
public class ServerResponseException extends RuntimeException {
    public int code;
    public String message;

    public ServerResponseException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
