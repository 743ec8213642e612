package wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询余额
 */
fun WalletRepository.queryBalance(): Flow<BaseResponse<*>> = flow { emit(api.getBalance()) }
