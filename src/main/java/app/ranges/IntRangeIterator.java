/*
 * Yields the ints of an arithmetic progression from first to last by step, as a Kotlin
 * IntIterator. nextInt stops only when a value equals end, so last must be reachable from first in
 * whole steps.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    private final int step;
    private final int end;
    private boolean hasMore;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Empty when the range runs against the direction of the step
        boolean hasMore = true;
        if (step > 0 ? first > last : first < last) {
            hasMore = false;
        }

        this.hasMore = hasMore;
        // When the range is empty, next starts at last, so the first nextInt call matches end and
        // throws.
        this.next = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
        } else {
            // For example, first 1, last 7 and step 3 yield 1, 4 and then 7, after which hasMore
            // becomes false.
            this.next += this.step;
        }

        return value;
    }
}
