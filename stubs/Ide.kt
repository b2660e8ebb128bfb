// Stand-in for the IDE: opens a small project over a folder and prints what the plug-in finds.
import com.intellij.openapi.project.Project
import com.intellij.psi.*
import com.intellij.thymeleaf.providers.contexts.ThymeleafContextInitVariablesProvider
import com.intellij.thymeleaf.spring.ThymeleafViewResolverReferenceContributor
import java.io.File

fun main(args: Array<String>) {
  val project = Project(File(args[0]))
  val setVariable = PsiClass(project, "org.thymeleaf.context.AbstractContext", "setVariable").methods[0]
  val setPrefix = PsiClass(project, "org.thymeleaf.templateresolver.AbstractConfigurableTemplateResolver", "setPrefix").methods[0]
  // Calls are added to the project by hand here, because the IDE's Project has no such list.
  project.calls += listOf(PsiMethodCallExpression(setVariable, "user", "Ann"), PsiMethodCallExpression(setPrefix, "templates"))
  ThymeleafContextInitVariablesProvider().getContextVariables(setVariable).forEach { println("variable ${it.name}: ${it.type}") }
  val registrar = PsiReferenceRegistrar().also { ThymeleafViewResolverReferenceContributor().registerReferenceProviders(it) }
  for (arg in project.calls.flatMap { it.argumentList.expressions }) for ((pattern, provider) in registrar) {
    if (pattern.accepts(arg)) provider(arg).forEach { println("prefix ${arg.value}: ${it.target ?: if (it.isSoft) "unresolved" else "error"}") }
  }
}
