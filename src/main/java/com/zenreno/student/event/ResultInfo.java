/*
 * Mutable result record holding a message, a ResultStatus and a detail string.
 */
package com.zenreno.student.event;

public class ResultInfo {
    public String     message;
    public ResultStatus status;
    public String     detail;
}
