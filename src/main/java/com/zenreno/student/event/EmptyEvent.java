package com.zenreno.student.event;

/**
 * 空事件
 */
public class EmptyEvent {

}
