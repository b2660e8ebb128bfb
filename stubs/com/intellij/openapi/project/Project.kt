// Stand-in for the IDE's project: a root folder and the method calls in its sources.
package com.intellij.openapi.project

import com.intellij.psi.PsiMethodCallExpression
import java.io.File

class Project(val root: File) {
  val calls = ArrayList<PsiMethodCallExpression>()
}
