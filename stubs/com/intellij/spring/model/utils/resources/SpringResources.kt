// Stand-in for the Spring support's resource references: a path under the project's root folder.
package com.intellij.spring.model.utils.resources

import com.intellij.psi.*
import java.io.File

data class SpringResourcesBuilder(val host: PsiLiteralExpression, val accepts: (File) -> Boolean = { true }, val soft: Boolean = true) {
  fun filter(condition: (File) -> Boolean) = copy(accepts = condition)
  fun soft(soft: Boolean) = copy(soft = soft)

  companion object {
    fun create(host: PsiLiteralExpression) = SpringResourcesBuilder(host)
  }
}

object SpringResourcesUtil {
  fun getInstance() = this

  fun getReferences(builder: SpringResourcesBuilder) = with(builder) {
    // One reference for the whole path, unlike Spring support's per-segment references.
    arrayOf(PsiReference(host, File(host.project.root, "${host.value}").takeIf { it.exists() && accepts(it) }, soft))
  }
}
