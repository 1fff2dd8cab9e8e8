/*
 * Holds a host name and an optional port, where a missing or unparsable port reads as 80.
 */
package com.netease.plugin.webcontainer.util;

/**
 * 主机:端口
 * 
 */
public final class HostPort {
    private String host;

    private Integer port = null;

    public HostPort() {
    }
    
    public HostPort(String host) {
        this.host = host;
        this.port = 80;
    }
    
    public HostPort(String host, String port) {
        this.host = host;
        // For example "8080" becomes 8080, while "abc" throws inside the try and leaves port null,
        // so getPort gives 80.
        if(!CommonUtils.isEmpty(port)) {
            try {
                this.port = Integer.parseInt(port);
            } catch (Exception e) {
            }
        }
    }

    public final String getHost() {
        return host;
    }

    public final Integer getPort() {
        return port != null ? port : 80;
    }
}
