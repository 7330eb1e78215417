/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.openapi), which no registry serves: a
 * request to or from WeChat.
 */
package com.tencent.mm.sdk.openapi;

public class BaseReq {
	public String transaction;
}
