/*
 * Provides helpers that keep no fields: accessors returning a fresh Date, rethrow wrappers,
 * greeting printers, a three-way clock comparison and empty loops. Each stands alone, so nothing
 * must be called first.
 */
package com.prisanex.touxiangbizhiii.engine.scratch;

import java.util.Date;

public class TickReader {

    /**
     * Builds a new Date at call time; every caller gets its own instance with the current
     * milliseconds.
     */
    Date currentPeriod() {
        Date now = new Date();
        return now;
    }

    Date currentQuarter() {
        Date date = new Date();
        return date;
    }

    Date currentHour() {
        Date date = new Date();
        return date;
    }

    Date currentMinute() {
        Date now = new Date();
        return now;
    }

    Date currentSecond() {
        Date date = new Date();
        return date;
    }

    Date currentWeek() {
        Date date = new Date();
        return date;
    }

    Date currentYear() {
        Date now = new Date();
        return now;
    }

    /**
     * The checked Exception thrown here is caught and rethrown wrapped, so callers need no throws
     * clause and see it as getCause().
     */
    void rethrowBlocked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, which may be null; writes one line to standard output.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void rethrowDeferred() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read up to three times; a tick between the second and third reads sends control
     * to the forward message.
     */
    void compareClockTrend() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentBlock() {
        Date now = new Date();
        return now;
    }

    void rethrowTrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes, m from 0 to 9.
     */
    void spinTick() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLatch() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Empty loop over a local m; it returns after ten iterations with nothing changed.
     */
    void spinTrail() {
        for (int m = 0; m < 10; m++) {
        }
    }

}
