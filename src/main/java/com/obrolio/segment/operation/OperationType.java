/*
 * Lists eight operation kinds, each tied to a fixed lowercase key that getValue returns, so
 * OP_SET_ONCE yields set_once.
 */
package com.obrolio.segment.operation;

public enum OperationType {

    OP_SET("set"),
    OP_SET_ONCE("set_once"),
    OP_UNSET("unset"),
    OP_REMOVE("remove"),
    OP_UNION("union"),
    OP_DELETE("delete"),
    OP_ADD("add"),
    OP_APPEND("append");


    private final String value;

    OperationType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
