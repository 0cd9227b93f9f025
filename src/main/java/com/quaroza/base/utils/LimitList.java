/*
 * LinkedList bounded at maxSize through add, which drops the oldest element before appending once
 * full; with maxSize 2, adding a, b, c leaves [b, c].
 */
package com.quaroza.base.utils;

import java.util.LinkedList;

public class LimitList<E> extends LinkedList<E> {
    public int maxSize;

    public LimitList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E e) {
        if (size() >= maxSize) {
            removeFirst();
        }
        return super.add(e);
    }

}
