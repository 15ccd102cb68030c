package com.dalnevik.machinery.general.bean.device.lock;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 离线开锁记录：设备 nid 与开锁时间
 */
@Entity
public class Unlock {
    @Id(autoincrement = true)
    private Long id;
    private long nid;
    private long position;

    @Keep
    public Unlock(long nid, long position) {
        this.nid = nid;
        this.position = position;
    }

    @Generated(hash = 642096679)
    public Unlock(Long id, long nid, long position) {
        this.id = id;
        this.nid = nid;
        this.position = position;
    }

    @Generated(hash = -686304080)
    public Unlock() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getNid() {
        return this.nid;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public long getPosition() {
        return this.position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
