package dev.taltano.uuidimpersonate

import java.util.UUID

// uuid is the target's.
data class ImpersonateData(val uuid: UUID, val modifyName: Boolean)
