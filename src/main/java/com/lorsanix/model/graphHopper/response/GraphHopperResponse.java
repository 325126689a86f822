/*
 * Declares an empty public response type with no fields or methods.
 */
package com.lorsanix.model.graphHopper.response;

public class GraphHopperResponse {
}
