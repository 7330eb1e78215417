/*
 * Stand-in for the Baidu map SDK's overlay base class, which no registry serves.
 */
package com.baidu.mapapi.map;

public class Overlay {
}
