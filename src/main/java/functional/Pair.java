/*
 * Immutable two-value holder with value equality. equals compares both components using the
 * null-aware Intrinsics.areEqual, hashCode combines them with 31 as the multiplier and null
 * counted as 0, and toString renders "(first, second)". component1 and component2 return the same
 * values as the getters.
 */
package functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {

    private final A first;

    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        // A null component is appended as the text null.
        StringBuilder append = new StringBuilder().append("(").append(this.first).append(", ");
        return append.append(this.second).append(")").toString();
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, and an object that is not a Pair never is. Type
        // arguments are not compared, only the two values.
        if (this != obj) {
            if (obj instanceof Pair) {
                Pair other = (Pair) obj;
                if (!Intrinsics.areEqual(this.first, other.first) || !Intrinsics.areEqual(this.second, other.second)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        // For example, if first hashes to 2 and second to 5, the result is 2 * 31 + 5 = 67.
        int i = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        return i + (b != null ? b.hashCode() : 0);
    }
}
