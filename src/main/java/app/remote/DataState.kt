package app.remote

/**
 * State of one load: loading, then either the data with its message or an error message.
 * For list loads, isRefresh marks a first page that replaces the list and isSuccess a later page
 * that is appended.
 */
data class DataState<T>(
    val isCompleted: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isRefresh: Boolean = false,
    val isSuccess: Boolean = false,
    val data: T? = null,
    val message: String? = null
)
