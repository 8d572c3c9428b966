package com.zenreno.library.data.model;

/**
 * Body of the calls that answer nothing but success; whether they succeeded is the HTTP status.
 */
public class BaseResult {
}
