/*
 * Contract for loading news updates as one asynchronous list.
 */
package com.dalrobex.home.usecases

import com.dalrobex.home.model.NewsUpdate
import io.reactivex.Single

interface NewsUpdatesUseCase {
  fun getNewsUpdate(): Single<List<NewsUpdate>>
}
