/*
 * Collects unrelated small routines with no shared state: clock comparisons that print one of
 * three messages, rethrow wrappers, greeting printers, Date accessors and empty loops. Each method
 * finishes on its own without touching another member.
 */
package com.prisanex.touxiangbizhiii.engine.scratch;

import java.util.Date;

public class DateReporter {

    void compareClockRun() {
        long t0 = System.currentTimeMillis();
        // Second clock read; only a backward clock step between it and t0 makes this true.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockHold() {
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
     * Never returns: the thrown checked Exception is caught at once and rethrown wrapped as its
     * cause.
     */
    void rethrowRaw() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed line regardless of args, including null.
     */
    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, set to the current time in milliseconds.
     */
    Date currentMarker() {
        Date now = new Date();
        return now;
    }

    Date currentDate() {
        Date date = new Date();
        return date;
    }

    void compareClockCheck() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTick() {
        Date now = new Date();
        return now;
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void rethrowSealed() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Which message prints depends on whether the clock ticks between the three reads, so repeated
     * calls can differ.
     */
    void compareClockPulse() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentEpoch() {
        Date date = new Date();
        return date;
    }

    Date currentAnchor() {
        Date now = new Date();
        return now;
    }

    /**
     * Runs i from 0 to 9 and does nothing in each pass.
     */
    void spinLap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinDrain() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Empty ten-pass loop; the counter is local and discarded.
     */
    void spinRelay() {
        for (int k = 0; k < 10; k++) {
        }
    }

}
