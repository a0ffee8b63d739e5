/*
 * Holds independent helpers with no fields: static greeting printers, Date accessors,
 * clock-comparison checks, rethrow wrappers and empty loops. Each method works alone from the
 * system clock or fixed text, so none depends on another having run first.
 */
package com.prisanex.touxiangbizhiii.engine.scratch;

import java.util.Date;

public class ClockMonitor {

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception created just
     * above; it never returns normally.
     */
    void rethrowInitial() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so callers may pass null.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date holding the milliseconds current at the call; mutating it affects no later
     * result.
     */
    Date currentInstant() {
        Date now = new Date();
        return now;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareClockLag() {
        // The first of three separate clock reads; t0 alone is kept, the others are compared as
        // they are taken.
        long t0 = System.currentTimeMillis();
        // Only a clock that steps backward between reads, for example after a system time change,
        // lands in this branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockDelay() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read check; a millisecond tick between the comparisons sends control to the last
     * branch.
     */
    void compareClockOffset() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentSnapshot() {
        Date now = new Date();
        return now;
    }

    void compareClockSpan() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowPending() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch turns the checked failure into an unchecked one, so callers see a RuntimeException
     * with getCause() set.
     */
    void rethrowNested() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        Date now = new Date();
        return now;
    }

    void compareClockRate() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an instance; output goes to System.out.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void rethrowOuter() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTrace() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts j from 0 to 9 with an empty body; nothing outside the loop changes.
     */
    void spinBurst() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinRound() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinSweep() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Ten empty passes over a local counter m, with no result or effect.
     */
    void spinCycle() {
        for (int m = 0; m < 10; m++) {
        }
    }
}
