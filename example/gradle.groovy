// Plays Gradle's part: applies build.gradle to a ProjectBuilder project, then runs the named tasks.
import org.gradle.testfixtures.ProjectBuilder

def project = ProjectBuilder.builder().withProjectDir(new File('example').absoluteFile).build()
project.apply from: 'build.gradle'
args.each { name ->
    def task = project.tasks.getByName(name)
    if (task.onlyIf.isSatisfiedBy(task)) task.actions.each { it.execute(task) }
    else println "$name SKIPPED"
}
System.exit(0)
