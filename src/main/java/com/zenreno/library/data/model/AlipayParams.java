/*
 * Single-field Gson target for the answer that carries the Alipay order string.
 */
package com.zenreno.library.data.model;

/**
 * The signed order string handed to Alipay's PayTask.
 */
public class AlipayParams {
    public String alipayParams;
}
