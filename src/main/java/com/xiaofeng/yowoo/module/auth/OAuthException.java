package com.xiaofeng.yowoo.module.auth;

public class OAuthException extends Exception {
	private static final long serialVersionUID = 475022994858770424L;
	
	/**
	 * -1 means no status code was given; only the int constructors and the setter change it.
	 */
	private int statusCode = -1;

    /** Create an OAuth exception with a message
     * @param msg error message
     */
    public OAuthException(String msg) {
        super(msg);
    }

    /** Create an OAuth exception with a message and status code
     * @param msg error message
     * @param statusCode status code
     */
    public OAuthException(String msg, int statusCode) {
        // Sets the message only, with no cause.
        super(msg);
        this.statusCode = statusCode;
    }

    /** Create an OAuth exception with a cause
     * @param cause Throwable error
     */
    public OAuthException(Throwable cause) {
        super(cause);
    }

    /** Create an OAuth exception with a message and cause
     * @param msg error message
     * @param cause Throwable error
     */
    public OAuthException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /** Create a default OAuth exception
     */
    public OAuthException() {
    }

    /** Create an OAuth exception with an exception
     * @param cause Exception error
     */
    public OAuthException(Exception cause) {
        super(cause);
    }

    /** Create a default OAuth exception with status code
     * @param statusCode status code.
     */
    public OAuthException(int statusCode) {
        // No message and no cause, only the status code.
        this.statusCode = statusCode;
    }

    /** Create an OAuth exception with a message and cause
     *@param msg error message
     *@param cause Exception error
     */
    public OAuthException(String msg, Exception cause) {
        super(msg, cause);
    }

    /** Create an OAuth exception with a message, cause and the status code
     * @param msg error message
     * @param cause Exception error
     * @param statusCode the status code
     */
    public OAuthException(String msg, Exception cause, int statusCode) {
        super(msg, cause);
        this.statusCode = statusCode;
    }

    /**
     * Returns -1 unless a status code was supplied.
     */
    public int getStatusCode() {
        return statusCode;
    }
    
    /** Set the status code of the exception
     * @param statusCode status code
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
