/*
 * Holds stand-alone helpers with no fields: Date accessors, clock comparisons printing one of
 * three lines, rethrow wrappers, greeting printers and empty loops. The methods neither share data
 * nor call each other, so order of calls does not matter.
 */
package com.prisanex.touxiangbizhiii.engine.scratch;

import java.util.Date;

public class TimeSampler {

    /**
     * Creates a new Date for the current moment on each call.
     */
    Date currentRecord() {
        Date date = new Date();
        return date;
    }

    Date currentSample() {
        Date date = new Date();
        return date;
    }

    /**
     * First of three clock reads; t0 is the baseline the later reads are measured against.
     */
    void compareClockEdge() {
        long t0 = System.currentTimeMillis();
        // Reached only if the clock stepped backward, such as after a system time adjustment.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args; the greeting prints even when args is null.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date currentReading() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws RuntimeException wrapping the Exception made just above; no path returns.
     */
    void rethrowDetached() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockPhase() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowScoped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentCycle() {
        Date date = new Date();
        return date;
    }

    void rethrowCaught() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentLoad() {
        Date now = new Date();
        return now;
    }

    public static void printAdvisory(String[] args) {
        System.out.println("Hello");
    }

    /**
     * For t0 = 3000 with later reads 3000 and 3000 the still message prints; any later tick gives
     * the forward message.
     */
    void compareClockGap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDisclaimer(String[] args) {
        System.out.println("Hello");
    }

    void compareClockDrain() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentRound() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 to 9 in an empty body with no outside effect.
     */
    void spinGuard() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPivot() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShift() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations of a local k; the method returns nothing.
     */
    void spinTrack() {
        for (int k = 0; k < 10; k++) {
        }
    }

}
