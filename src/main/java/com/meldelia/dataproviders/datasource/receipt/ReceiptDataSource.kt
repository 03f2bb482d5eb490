/*
 * Serves receipts to the domain layer: a paged receipt list comes straight from the remote API,
 * and receipt details come from the API with a local database copy as fallback. Each API call runs
 * on the thread executor's scheduler, delivers on the post-execution scheduler, and is bridged
 * into an Rx Single or Observable through Retrofit observer callbacks. Details fetched remotely
 * are also written to the database in the background, so a later offline request can read them
 * from the local store.
 */
package com.meldelia.dataproviders.datasource.receipt

import android.app.Application
import com.meldelia.dataproviders.mapper.receipt.ReceiptDetailsMapper
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper
import com.meldelia.dataproviders.models.receipt_details.ReceiptDetailsResponseModel
import com.meldelia.dataproviders.models.receipts.ReceiptResponseModel
import com.meldelia.dataproviders.services.api.PaginationResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApiService
import com.meldelia.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.entities.receipt.ReceiptDetails
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.next
import com.meldelia.domain.usecases.success
import com.meldelia.domain.util.DataSourceListModel
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.doAsync

@Singleton
class ReceiptDataSource @Inject constructor(
  private val application: Application,
  private val shoppertiseApi: ShoppertiseApiService,
  private val roomService: RoomService,
  private val threadExecutor: ThreadExecutor,
  private val postExecutionThread: PostExecutionThread
) : ReceiptDataStore {

  /**
   * Builds one page result: a null responseData becomes an empty list, while the total count and
   * hasNext come unchanged from the pagination response; any failure is passed to the Single after
   * the base observer's onFailure has run.
   */
  override fun getReceipts(model: PagingRequestModel, receiptMapper: ReceiptMapper): Single<DataSourceListModel<Receipt>> {
    return Single.create { emitter ->
      shoppertiseApi.getReceipts(model.pageNumber)
          .subscribeOn(threadExecutor.scheduler)
          .observeOn(postExecutionThread.scheduler)
          .subscribe(object : PaginationObserverRetrofit<List<ReceiptResponseModel>>() {
            override fun onResponseSuccess(responseModel: PaginationResponseModel<List<ReceiptResponseModel>>) {
              Logger.i("Fetched receipt list in page ${model.pageNumber}")

              val items = responseModel.responseData?.map { receiptMapper.transform(it) } ?: emptyList()
              val totalItems = responseModel.totalOfElements
              val hasNext = responseModel.hasNext()

              emitter.success(DataSourceListModel(items, totalItems, hasNext))
            }

            override fun onFailure(throwable: Throwable) {
              super.onFailure(throwable)
              emitter.error(throwable)
            }
          })
    }
  }

  /**
   * Online, the remote stream runs first and the local read is subscribed only after it
   * terminates; materialize, filter and dematerialize drop the error notification, so a failed
   * remote fetch ends as a plain completion and the local copy is read next instead of failing the
   * whole stream. Offline, only the local read is used.
   */
  override fun getReceiptDetails(model: ReceiptDetailsRequestModel, mapper: ReceiptDetailsMapper): Observable<ReceiptDetails> {
    return when {
      application.isConnectedToInternet() -> Observable.concat(
          getReceiptDetailsFromRemote(model, mapper)
              .subscribeOn(threadExecutor.scheduler)
              .materialize()
              .filter { !it.isOnError }
              .dematerialize(),
          getReceiptDetailsLocal(model).subscribeOn(threadExecutor.scheduler)
      )
      else -> getReceiptDetailsLocal(model)
    }
  }

  /**
   * A non-null body is mapped, saved and emitted; a null body becomes
   * NULL_RESPONSE_DATA_ERROR_EXCEPTION, which getReceiptDetails then drops like any other remote
   * error.
   */
  private fun getReceiptDetailsFromRemote(model: ReceiptDetailsRequestModel, mapper: ReceiptDetailsMapper): Observable<ReceiptDetails> {
    return Observable.create { emitter ->
      shoppertiseApi.getReceiptDetails(model.receiptNo)
          .subscribeOn(threadExecutor.scheduler)
          .observeOn(postExecutionThread.scheduler)
          .subscribe(object : SingleObserverRetrofit<ReceiptDetailsResponseModel>() {
            override fun onResponseSuccess(responseData: ReceiptDetailsResponseModel?) {
              Logger.i("Receipt details ${model.receiptNo} retrieved")

              responseData?.let {
                val receiptDetails = mapper.transform(it)

                // The save is only started here and runs asynchronously, so subscribers can
                // receive the item before the database write has finished.
                saveReceiptDetailsToDb(receiptDetails)
                emitter.next(receiptDetails)
              } ?: run {
                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
              }
            }

            override fun onFailure(throwable: Throwable) {
              super.onFailure(throwable)
              emitter.error(throwable)
            }
          })
    }
  }

  /**
   * Runs on whatever thread subscribes, which getReceiptDetails sets to the executor scheduler
   * when online. Purchase items are looked up by the stored receipt's own number and left as
   * loaded when that query returns null; a missing receipt yields
   * NULL_RESPONSE_DATA_ERROR_EXCEPTION.
   */
  private fun getReceiptDetailsLocal(model: ReceiptDetailsRequestModel): Observable<ReceiptDetails> {
    return Observable.create { emitter ->
      val receiptDao = roomService.receiptDao()
      receiptDao
          .findReceiptDetails(model.receiptNo)
          ?.let { receiptDetails ->
            receiptDao
                .findPurchaseItems(receiptDetails.receiptNo)
                ?.let { purchaseItems ->
                  receiptDetails.purchaseItems = purchaseItems
                }
            receiptDetails
          }
          ?.run {
            emitter.next(this)
          }
          ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
    }
  }

  /**
   * Both inserts run in order on one background task, details before purchase items, and nothing
   * reports their outcome to the caller.
   */
  internal fun saveReceiptDetailsToDb(receiptDetails: ReceiptDetails) {
    doAsync {
      roomService.receiptDao().insertReceiptDetails(receiptDetails)
      roomService.receiptDao().insertPurchaseItems(receiptDetails.purchaseItems)
    }
  }
}
