/*
 * Serializable holder for one app id's server settings, with a main domain, an IoT domain and a
 * lease domain. The two port getters turn the stored numbers into URL scheme prefixes instead of
 * returning the numbers.
 */
package com.dalnevik.commons.bean;

import java.io.Serializable;

public class DomainVo implements Serializable {
    private int appid;
    private String clusterName;
    private String domain;
    private String iotDomain;
    private int port;
    private String leaseDomain;
    private int leasePort;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getIotDomain() {
        return iotDomain;
    }

    public void setIotDomain(String iotDomain) {
        this.iotDomain = iotDomain;
    }

    public String getPort() {
        if (port == 80) {
            return "http://";
        } else {
            return "https://";
        }
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getLeaseDomain() {
        return leaseDomain;
    }

    public void setLeaseDomain(String leaseDomain) {
        this.leaseDomain = leaseDomain;
    }

    /**
     * Same mapping as getPort, applied to leasePort.
     */
    public String getLeasePort() {
        if (leasePort == 80) {
            return "http://";
        } else {
            return "https://";
        }
    }

    public void setLeasePort(int leasePort) {
        this.leasePort = leasePort;
    }
}
