package com.meldelia.dataproviders.services.room.dao

import com.meldelia.domain.usecases.MAX_SIZE_PER_PAGING

/**
 * Rows per page of the paged tables: the page size the use cases request.
 */
const val PAGE_LENGTH = MAX_SIZE_PER_PAGING
