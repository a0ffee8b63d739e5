/*
 * Groups small helpers that keep no fields: static printers writing a fixed greeting, accessors
 * returning a fresh Date, clock comparisons, rethrow wrappers and empty counting loops. No method
 * calls another, so any call order gives the same results.
 */
package com.prisanex.touxiangbizhiii.engine.scratch;

import java.util.Date;

public class BannerPrinter {

    /**
     * Ignores args, so a null or empty array prints the same greeting to standard output.
     */
    public static void printBriefing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time on every call, so two callers never share one
     * mutable instance.
     */
    Date currentSlot() {
        Date now = new Date();
        return now;
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void compareClockBurst() {
        long t0 = System.currentTimeMillis();
        // The clock is read again here and again in the else-if, so with t0 = 1000, a second read
        // of 1000 and a third of 1001, neither test holds and the forward message prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowStacked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked exception means no throws clause is needed; getCause() returns
            // the original with message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void compareClockRelease() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentPoint() {
        Date date = new Date();
        return date;
    }

    Date currentInterval() {
        Date now = new Date();
        return now;
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    void rethrowBoxed() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowLayered() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    Date currentFrame() {
        Date date = new Date();
        return date;
    }

    Date currentWindow() {
        Date date = new Date();
        return date;
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    void spinBeat() {
        // Ten iterations, i from 0 to 9, with an empty body and no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlux() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
