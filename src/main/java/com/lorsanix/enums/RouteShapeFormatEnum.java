/*
 * Pairs each route shape format constant with the lowercase string stored in shapeValue.
 */
package com.lorsanix.enums;

public enum RouteShapeFormatEnum {

    RAW("raw"),
    CMP("cmp");

    RouteShapeFormatEnum(String shapeValue) {
        this.shapeValue = shapeValue;
    }

    private final String shapeValue;

    public final String getShapeValue() {
        return shapeValue;
    }
}
