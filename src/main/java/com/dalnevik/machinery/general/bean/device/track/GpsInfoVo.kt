package com.dalnevik.machinery.general.bean.device.track

/**
 * 轨迹点（调用方暂不读取其字段）
 */
class GpsInfoVo
