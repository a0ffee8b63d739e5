/*
 * Offers independent helpers that keep no fields: static printers for a fixed greeting, accessors
 * returning a new Date, three-way clock comparisons, wrappers that rethrow a checked exception
 * unchecked, and empty loops. No member calls another or reads shared state, so calls may come in
 * any order or from any thread.
 */
package com.prisanex.touxiangbizhiii.engine.scratch;

import java.util.Date;

public class SystemProbe {

    /**
     * args is never read; null, empty or full arrays all print the same greeting.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockForward() {
        // t0 captures the first read; each comparison below takes a newer reading rather than
        // reusing one.
        long t0 = System.currentTimeMillis();
        // True only if the clock moved backward after t0 was taken.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException on every call, carrying the original Exception with message Failed
     * as its cause.
     */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a distinct Date object, so callers can change it freely.
     */
    Date currentDate() {
        Date date = new Date();
        return date;
    }

    Date currentTimestamp() {
        Date now = new Date();
        return now;
    }

    void compareClockStill() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        Date now = new Date();
        return now;
    }

    /**
     * The catch rethrows immediately, so control never falls out of this method normally.
     */
    void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockBackward() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSkew() {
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
     * For t0 = 2000, reads of 2000 then 2000 print the still message; reads of 2000 then 2001
     * print the forward one.
     */
    void compareClockJitter() {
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
     * Iterates i over 0 to 9 with an empty body, producing no result.
     */
    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRest() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations of a local k; no state changes.
     */
    void spinPause() {
        for (int k = 0; k < 10; k++) {
        }
    }

}
