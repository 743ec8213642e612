package com.star.cosmo.room.bean

/**
 * Field names use snake_case, so a serializer mapping by property name can read them directly from
 * matching keys. Status flags are Int codes, and in the switch fields 0 means on.
 */
data class RoomInfo(
    val room_id:Int,//房间ID
    val room_number:Int,//房间编号
    val owner_id:Int,//主人id
    val room_name:String,//房间名称
    val welcome_text:String,//欢迎语
    val cover_path:String,//封面路径
    val bg_path:String,//背景图
    val notice:String,//房间公告
    val service_type:Int,//服务类型(0=独裁模式;1=麦序模式)
    val room_category_id:Int,//房间分组id
    val room_category_name:String,//房间分组名称
    val seating_type:Int ,//坐席类型(0一拖五;1一拖七)
    val public_chat_status:Int ,//0=开 1=关
    val seat_score_status:Int,//0=开 1=关
    val host_seat_status:Int,//0=正常 1=锁定
    val owner_seat_status:Int,//0=正常 1=锁定
    val is_live:Int,//房间直播中音视频中(0=否 1=是)
    val broadcast_id:Int,//直播中音视频编号
    val password:String,//房间密码
    val create_time:Long,//创建时间
    val modify_time:Long,//修改时间
    val is_need_pwd:Boolean,//房间是否需要密码(true：需要 false：不需要)
    val heat_value:Int//热度值
)
