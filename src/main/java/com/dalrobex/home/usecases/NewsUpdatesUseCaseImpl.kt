/*
 * Fetches news updates from OperationalUpdateRepository and unwraps the news list from the
 * response; repository errors pass through the Single unchanged.
 */
package com.dalrobex.home.usecases

import com.dalrobex.home.model.NewsUpdate
import com.dalrobex.home.newsupdate.repository.OperationalUpdateRepository
import io.reactivex.Single
import javax.inject.Inject

class NewsUpdatesUseCaseImpl @Inject constructor(
  private val operationalUpdateRepository: OperationalUpdateRepository
) : NewsUpdatesUseCase {

  override fun getNewsUpdate(): Single<List<NewsUpdate>> {
    return operationalUpdateRepository.retrieveNewsUpdates().map { it.news }
  }
}
