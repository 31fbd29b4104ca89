/*
 * Checks that generated protocol buffer lite messages come back unchanged after encoding to bytes
 * and parsing again. One test builds several concrete messages and parses each back to compare
 * fields, using setters, the Kotlin builder DSL and a builder changed step by step. The other test
 * scans class files under two resource folders for every concrete message class. It then checks
 * that each class's default instance decodes equal to itself. Both tests depend on parseFrom, or
 * the parser from getParserForType, reading what toByteArray wrote.
 */
package app.proto

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLite
import com.google.protobuf.Timestamp
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageCodingTest {
    @Test
    fun fieldsSurviveEncodingAndDecoding() {
        // Expiry is a nested Timestamp, so this also covers a message-typed field, read back as
        // 3600 through decoded.expiry.seconds.
        val login = LoginResponse.newBuilder()
            .setJWTToken("jwt-1")
            .setExpiry(Timestamp.newBuilder().setSeconds(3600).build())
            .build()
        val decoded = LoginResponse.parseFrom(login.toByteArray())
        assertEquals("jwt-1", decoded.jwtToken)
        assertEquals(3600L, decoded.expiry.seconds)

        // Repeated enum field: order is kept, so the decoded list must be VOICE then GOAL_HINT.
        val task = TaskRequest.newBuilder().addTypes(BotFeatureType.VOICE).addTypes(BotFeatureType.GOAL_HINT).build()
        assertEquals(listOf(BotFeatureType.VOICE, BotFeatureType.GOAL_HINT), TaskRequest.parseFrom(task.toByteArray()).typesList)

        // The DSL form the bot repository uses: list fields are filled through the builder.
        val update = updateOblaRixRequest {
            id = 7L
            fullName = "Mira"
            interestsIDs.addAll(listOf(3L, 5L))
            descriptionTags.add("calm")
        }
        val decodedUpdate = UpdateOblaRixRequest.parseFrom(update.toByteArray())
        assertEquals(listOf(3L, 5L), decodedUpdate.interestsIDsList)
        assertEquals(listOf("calm"), decodedUpdate.descriptionTagsList)
        assertEquals("Mira", decodedUpdate.fullName)

        // This parses through the default instance's parser rather than the static parseFrom, and
        // the cast narrows the parsed result to StoreItem.
        val builder = StoreItem.newBuilder()
        builder.setId(42L)
        builder.setCategory("gifts")
        val item = StoreItem.getDefaultInstance().parserForType.parseFrom(builder.build().toByteArray()) as StoreItem
        assertEquals(42L, item.id)
        assertEquals("gifts", item.category)
    }

    @Test
    fun everyMessageClassDescribesFieldsThatItHolds() {
        // Encoding builds each class's schema from its message info, which names fields by
        // reflection; a wrong name or type in the info fails here.
        val messages = listOf("app/proto", "app/chat/proto").flatMap { folder ->
            javaClass.classLoader.getResources(folder).toList().flatMap { File(it.toURI()).listFiles()!!.toList() }
                .filter { it.name.endsWith(".class") && !it.name.contains('$') }
                .map { Class.forName(folder.replace('/', '.') + "." + it.name.removeSuffix(".class")) }
                .filter { GeneratedMessageLite::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
        }
        // The lower bound makes the test fail if the scan finds few or no classes, instead of
        // passing with an empty loop.
        assertTrue(messages.size > 150)
        for (type in messages) {
            // A static method with no arguments that returns the class's own type, such as
            // getDefaultInstance, gives an instance without a builder.
            val prototype = type.methods.first {
                Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == type
            }.invoke(null) as MessageLite
            // The class name is the assertion message, so a failure names the broken message type.
            // Equality compares field values, not identity.
            assertEquals(type.name, prototype, prototype.parserForType.parseFrom(prototype.toByteArray()))
        }
    }
}
