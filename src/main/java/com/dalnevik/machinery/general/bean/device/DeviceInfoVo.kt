/*
 * Holds one device's status snapshot as a flat, mutable, serializable record of identity strings,
 * operating modes, sensor readings, switch states, counters, lock settings and version numbers,
 * each starting at zero, false or an empty string. It has no methods, so callers set and read the
 * public properties directly. Properties with a private setter can be read anywhere but can only
 * be assigned from inside this class. No serialVersionUID is declared, so Java serialization
 * derives one from the class shape; adding, removing or retyping a property changes it, and older
 * serialized instances then fail to load.
 */
package com.dalnevik.machinery.general.bean.device

import java.io.Serializable
import java.util.HashMap

/**
 * 设备相关信息
 */
class DeviceInfoVo : Serializable {
    /**
     * Declared as Long through the 0L literal, unlike most counters here, which infer Int from a
     * bare 0.
     */
    var hid = 0L

    /**
     * 厂商
     */
    var brand: String = ""

    /**
     * sn
     */
    var sn: String = ""
    var status: String = ""
    var oid: String = ""
    /**
     * Inferred as Long from 0L, so it can carry values beyond the Int range.
     */
    var posttime = 0L

    //运行状态
    var vehicleStatus = 0

    //供电模式
    var powerMode = 0

    //工作模式
    var workMode = 0

    //工作状态参数
    var workStatus = 0
    /**
     * These plain codes default to 0, so a reading of 0 cannot be told apart from one that was
     * never set.
     */
    var deviceStatus = 0
    var systemCode = 0
    var appid = 0
    var faultCode = 0
    var socPower = 0
    var temperature = 0f
    var acceleratorFlow = 0f
    var mainArmHeight = 0f
    var mainArmAngle = 0f

    /**
     * 负载重量
     */
    var loadWeight = 0
    /**
     * Readable by callers but assignable only inside this class; the same holds for every property
     * below that has a private set.
     */
    var rangePercentage = 0
        private set

    /**
     * 转矩百分比
     */
    var torquePercentage = 0
        private set

    /**
     * 电池电压
     */
    var batteryVoltage = 0f
    var di1 = 0

    /**
     * 报警
     */
    var warningStatus = 0
    var di2 = 0
    var do1 = 0
    var do2 = 0

    /**
     * 报警状态
     */
    var warnStatus = 0
    var acceleratorProportion = 0f

    /**
     * 控制阀压力
     */
    var mainValvePressure = 0f
        private set

    /**
     * 系统电压
     */
    var systemVoltage = 0f

    /**
     * 车辆角度X通道1 2
     */
    var vehicleAngleXChannel1 = 0f
        private set

    /**
     * 车辆角度X通道1 2
     */
    var vehicleAngleXChannel2 = 0f
        private set

    /**
     * 车辆角度Y通道1 2
     */
    var vehicleAngleYChannel1 = 0f
        private set

    /**
     * 车辆角度Y通道1 2
     */
    var vehicleAngleYChannel2 = 0f
        private set

    /**
     * 工作段模式
     */
    val spanModeStr: String = ""

    /**
     * 额定状态
     */
    val loadModeStr: String = ""

    /**
     * 附件模式
     */
    val attachmentModeStr: String = ""

    /**
     * 速度
     */
    var speed = 0f
    var rpm = 0
    var curr = 0f
    var power = 0f
    var errorCode = 0
    var valid = 0
    /**
     * These text fields default to an empty string rather than null, so readers need no null
     * check.
     */
    var shiftSta: String = ""
    var workSta: String = ""
    var accSta: String = ""
    var hsn: String = ""
    var selfChecked = 0
    var networkStatus = 0

    /**
     * 开机时长
     */
    var workingTime = 0
    var workingMinute = 0
    var currWkTime = 0L
    var totalWkTime = 0L

    /**
     * 锁定状态
     */
    var lockAndUnlockStatus = 0

    /**
     * 锁定方式
     */
    var lockMode = 0

    /**
     * 解锁方式
     */
    var lockAndUnlockMode = 0

    /**
     * 剩余工作时间（锁定模式）
     */
    var lockRemainHour = 0

    /**
     * 锁定天数
     */
    var lockDelay = 0.0

    /**
     * 终端码后8位
     */
    var terminalNumberLast8Bit = 0

    /**
     * 随机码
     */
    var randomCode = 0

    /**
     * 电池电量
     */
    var batteryPower = 0
    var errorStatus = 0
    /**
     * These three flags are separate from the Int errorStatus above, and nothing in this class
     * keeps them in step.
     */
    var errorStatus0 = false
    var errorStatus1 = false
    var errorStatus2 = false
    var workTime = 0f
    var currentWorkTime = 0f
        private set
    var chassisLRAngle = 0f
    var chassisFBAngle = 0f
    var chassisUpSwitch = false
    var chassisDownSwitch = false
    var potholeProtection = false

    /**
     * 起升
     */
    var lift = false

    /**
     * 下降
     */
    var fall = false

    /**
     * 行驶前进
     */
    var forward = false

    /**
     * 行驶后退
     */
    var back = false

    /**
     * 左履带电机转速 RPM
     */
    var leftMotorSpeed = 0f

    /**
     * 右履带电机转速 RPM
     */
    var rightMotorSpeed = 0f

    /**
     * 高度、倾角传感器 °
     */
    var heightInclinationSensor = 0f

    /**
     * 载荷压力传感器状态、数值 mpa
     */
    var loadPressureSensor = 0f

    /**
     * 左转
     */
    var turnLeft = false

    /**
     * 右转
     */
    var turnRight = false
    var drivingMode = 0
    var liftModeButton = false
    var turnLeftButton = false
    var turnRightButton = false
    var drivingModeButton = false
    var hornButton = false
    var slowButton = false
    var enableButton = false
    var forkUpperLimit = false
    var forkLowerLimit = false
    var pcuBuzzerStatus = false
    var oilPumpMotorEnable = false
    var drivingMotorEnable = false
    var oilPumpMotorSpeed = 0f
    var travelingMotorSpeed = 0f
    var liftingHours = 0f
    var drivingHours = 0f
    /**
     * These counters are Int and start at 0, so a caller that keeps incrementing one wraps it to a
     * negative value past Int.MAX_VALUE.
     */
    var slowButtonCount = 0
    var hornButtonCount = 0
    var liftModeButtonCount = 0
    var drivingModeButtonCount = 0
    var handlerEnableButtonCount = 0
    var handlerLeftTopCount = 0
    var handlerRightTopCount = 0
    var handlerJoystickCount = 0
    /**
     * The leading underscore is needed because a Kotlin identifier cannot begin with a digit.
     */
    var _4GNetworkSignalStrength = 0

    /**
     * 液压油温度
     */
    var hydraulicOilTemperature = 0

    /**
     * 主系统压力
     */
    var mainSystemPressure = 0
    var platformLoadWeight1 = 0f
        private set
    var platformLoadWeight2 = 0f
        private set
    var hoistingWeight1 = 0f
        private set
    var hoistingWeight2 = 0f
        private set
    var ratedHoistingWeight = 0f
        private set

    /**
     * 平台旋转角度
     */
    var platformRotationAngle = 0f
        private set

    /**
     * 主臂长
     */
    var mainArmLength = 0f

    /**
     * 小臂弹出长度
     */
    var lowerArmLength1 = 0f
        private set
    var lowerArmLength2 = 0f
        private set

    /**
     * 大臂弹出长度
     */
    var upperArmLength1 = 0f
        private set
    var upperArmLength2 = 0f
        private set

    /**
     * 平台角度
     */
    var platformAngle1 = 0f
        private set
    var platformAngle2 = 0f
        private set

    /**
     * 回转角度
     */
    var turretRotationAngle = 0f
        private set
    /**
     * turntableAngle (Float) and turnTableAngle (Int) differ only in letter case but are separate
     * properties, so writing one never changes the other.
     */
    var turntableAngle = 0f
    var turnTableAngle = 0

    /**
     * 车辆Y轴角度
     */
    var yAxisAngle = 0f

    /**
     * 车辆X轴角度
     */
    var xAxisAngle = 0f
    var aroundLevelAngle = 0f
    var aboutLevelAngle = 0f
    var platfromLoad = 0f

    /**
     * 小臂角度
     */
    var lowerArmAngle1 = 0f
        private set
    var lowerArmAngle2 = 0f
        private set

    /**
     * 平台压力
     */
    var platformPressure = 0f
        private set

    /**
     * 大臂角度
     */
    var upperArmAngle1 = 0f
        private set
    var upperArmAngle2 = 0f
        private set

    /**
     * 硬件版本号
     */
    var hardwareVersion = 0.0

    /**
     * 软件版本号
     */
    var softwareVersion = 0.0
    /**
     * Version numbers are Double, so a value such as 1.2 fits, but a multi-part version such as
     * 1.2.3 cannot be stored.
     */
    var canVersion = 0.0

    /**
     * app版本号
     */
    var appVersion = 0.0

    /**
     * 内核版本号
     */
    var kernelVersion = 0.0
    var feedback: String = ""
    /**
     * Each instance starts with its own empty map, and HashMap is Serializable, so its String
     * entries are written out with the record.
     */
    var bitDataMap0: HashMap<String, String> = HashMap<String, String>()
    var bitDataMap1: HashMap<String, String> = HashMap<String, String>()
    var bitDataMap3: HashMap<String, String> = HashMap<String, String>()
    var systemFaultInfo: String = ""
    /**
     * The 0.00 literal makes this a Double; the trailing zeros add no precision.
     */
    var workingHours = 0.00
    var thisWorkingHours = 0.00
    var walkSpeed = 0f
    var oilLevel = 0.0
    var searchx: String = ""
    var crankArmAngle = 0f
        private set
    var currentWorkingRange = 0f
        private set
    var ratedWorkingRange = 0f
        private set
    var workRange = 0f
    var limitRange = 0f
    var currentWorkingHeight = 0f
        private set
    var walkTurnAngle = 0f
    var pcuHandleAnalogValue = 0
    var pcuHandleAnalogValue2 = 0
    var curvedArmType = 0
    /**
     * This is a Float, unlike the Double workingHours above, so the two hour totals hold different
     * precision.
     */
    var standbyWorkingHours = 0f

    /**
     * 发动机转速
     */
    var engineSpeed = 0f
    var oilConsumption = 0

    /**
     * 液压油平
     */
    var oilLiquidLevel = 0f

    /**
     * 燃油液平
     */
    var oilLevelPer = 0f

    /**
     * 油箱高度
     */
    var tankHeight = 0

    /**
     * 油箱可用容量
     */
    var tankCapacity = 0
    var workQuantity = 0
    var signal = 0
    var reversalTimes = 0
    var displacementGear = 0
    var pumpingPressure = 0f
    var pumpDisplacement = 0f
    var pumpingTime = 0f
    var motorRpm = 0f
    var controlSystemFaultCode = 0

    /**
     * VCC电压
     */
    var vccVoltage = 0f
    var upAndDownControlOperationMode = false
    var engineOperatingHours = 0f
    var motorOperatingHours = 0f
    /**
     * Like the other private-set readings, these pressures stay at 0f unless code inside this
     * class assigns them.
     */
    var boomSmallCavityPressure = 0f
        private set
    var boomLargeCavityPressure = 0f
        private set
    var ntid = 0
}
