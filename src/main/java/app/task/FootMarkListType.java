package app.task;

import com.google.gson.reflect.TypeToken;
import com.star.cosmo.home.bean.FootMarkBean;

import java.util.List;

/*
* 足迹列表类型
*/
public final class FootMarkListType extends TypeToken<List<FootMarkBean>> {}
