/*
 * Holds the state of a chain of comparisons. ACTIVE compares the next pair: it moves to LESS or
 * GREATER on the first non-zero result and stays ACTIVE on a tie. LESS and GREATER ignore every
 * later pair and keep their sign. Calling getResult on the final state gives -1, 0 or 1.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.google.common.annotations.GwtCompatible;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class ComparisonResult {

    public static ComparisonResult active() {
        return ACTIVE;
    }

    public ComparisonResult() {
    }

    public static ComparisonResult greater() {
        return GREATER;
    }

    public static ComparisonResult less() {
        return LESS;
    }

    public static ComparisonResult equal() {
        // A tie keeps comparing, so equal returns ACTIVE rather than a separate state.
        return ACTIVE;
    }

    public abstract ComparisonResult compareTo(Comparable<?> left, Comparable<?> right);

    public abstract int getResult();

    public static final ComparisonResult LESS = new InactiveResult(-1);

    public static final ComparisonResult GREATER = new InactiveResult(1);

    public static final ComparisonResult ACTIVE =
            new ComparisonResult() {
                public ComparisonResult fromComparison(int c) {
                    return c < 0 ? less() : c > 0 ? greater() : equal();
                }

                @Override
                public ComparisonResult compareTo(Comparable left, Comparable right) {
                    // Example: comparing 3 to 5 gives a negative int, so the chain becomes LESS
                    // and getResult later returns -1. A null left operand throws
                    // NullPointerException here.
                    return fromComparison(left.compareTo(right));
                }

                @Override
                public int getResult() {
                    return 0;
                }
            };

    public static final class InactiveResult extends ComparisonResult {
        public final int result;

        public InactiveResult(int result) {
            super();
            this.result = result;
        }

        @Override
        public ComparisonResult compareTo(
                @NullableDecl Comparable left, @NullableDecl Comparable right) {
            // Once the result is decided, later pairs are never compared, which is why null
            // operands are allowed.
            return this;
        }

        @Override
        public int getResult() {
            return result;
        }
    }
}
