/*
 * Empty, non-final class with no fields or methods, open to extension.
 */
package com.lorsanix.model.route;

public class RouteBase {
}
