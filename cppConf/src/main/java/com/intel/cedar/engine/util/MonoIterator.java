/*
 * Yields one fixed element exactly once: the done flag starts false and flips on the first next,
 * after which hasNext is false and next throws NoSuchElementException.
 */
package com.intel.cedar.engine.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over one element.
 */
public class MonoIterator<T> implements Iterator<T> {

    private final T element;

    private boolean done;

    public MonoIterator(T element) {
        this.element = element;
    }

    public boolean hasNext() {
        return !this.done;
    }

    public T next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
