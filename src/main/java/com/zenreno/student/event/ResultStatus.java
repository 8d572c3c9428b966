/*
 * Outcome of an operation: success, canceled or failed.
 */
package com.zenreno.student.event;

public enum ResultStatus {
    success,
    canceled,
    failed
}
