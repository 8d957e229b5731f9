/*
 * Holds a server host, user id and token for a connection.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 服务器链接登录信息
 */
public class ServerInfo {

	public String serverHost;
	public String userId;
	public String tokenId;

	/**
	 * The printed label is ServerConfig, not ServerInfo.
	 */
	@Override
	public String toString() {
		return "ServerConfig [serverHost=" + serverHost + ", userId=" + userId
				+ ", tokenId=" + tokenId + "]";
	}

}
