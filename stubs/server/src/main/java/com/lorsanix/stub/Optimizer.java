package com.lorsanix.stub;

/** Route optimisation jobs (issue 16): route request, jsprit solve, Socket.IO delivery. */
final class Optimizer {

    static void register() {
    }

    static void startSocket() {
    }

    private Optimizer() {
    }
}
