/*
 * Bean that pairs a HostPort with a name and a path through plain setters and getters; nothing
 * here validates or combines the three values.
 */
package com.netease.plugin.webcontainer.util;

/**
 * 与host对应的配置
 * 
 */
public final class WebConfig {
    private HostPort host;
    
    private String name;
    
    private String path;
    
    public final HostPort getHost() {
        return host;
    }

    public final void setHost(HostPort host) {
        this.host = host;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
