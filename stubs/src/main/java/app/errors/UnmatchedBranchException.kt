// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled StyledTextPaint imports.
package app.errors

class UnmatchedBranchException : NoWhenBranchMatchedException()
