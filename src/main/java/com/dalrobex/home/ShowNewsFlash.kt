/*
 * Sends the news items to the view model as one-shot events without end. It waits two seconds
 * first, then sends one item every five seconds.
 */
package com.dalrobex.home

import com.dalrobex.home.model.NewsUpdate
import kotlinx.coroutines.delay

internal suspend fun RefreshedHomeViewModel.showNewsFlash(newsList: List<NewsUpdate>) {
    delay(2000)
    // Returning here stops an empty list from spinning the endless loop with no delay.
    if (newsList.isEmpty()) return
    while (true) {
        newsList.forEach {
            oneShotEvents.send(RefreshedHomeViewModel.Event.UpdateNewsFlash(
                RefreshedHomeViewModel.NewsFlash(
                    newsUpdate = it,
                    animate = newsList.size > 1
                )
            ))
            delay(5000)
        }
    }
}
