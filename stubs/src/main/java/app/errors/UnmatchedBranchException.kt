package app.errors

class UnmatchedBranchException : NoWhenBranchMatchedException()
