/*
 * Shows three fixed daily targets (water, walking and sleep), each with an image, a label, a
 * description and a checkbox. The list lives in a remembered snapshot state list, so the ticks
 * survive recomposition but start over when the screen leaves composition.
 */
package com.task.healthylife.view.target

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.task.healthylife.R
import com.task.healthylife.model.Task

@Composable
fun TargetScreen() {
    // A snapshot state list is needed so that replacing an element recomposes the affected row; a
    // plain list would not trigger recomposition.
    val tasks = remember {
        mutableStateListOf(
            Task(R.drawable.water, "Drink water", "Eight glasses through the day", false),
            Task(R.drawable.steps, "Walk", "8,000 steps", false),
            Task(R.drawable.sleep, "Sleep", "Eight hours tonight", false)
        )
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        // The index lets the checkbox write its updated copy back into the same slot.
        itemsIndexed(tasks) { index, task ->
            Row(modifier = Modifier.padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(task.image), contentDescription = null, modifier = Modifier.size(48.dp))
                // weight(1f) gives the text column the width between the 48 dp image and the
                // checkbox, so long descriptions wrap instead of pushing the box off screen.
                Column(modifier = Modifier.weight(1f).padding(horizontal = 15.dp)) {
                    Text(task.label, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(task.description, color = Color(0xff72777A), fontSize = 13.sp)
                }
                // A copy replaces the task, so the list sees the change.
                Checkbox(
                    checked = task.isComplete,
                    onCheckedChange = { tasks[index] = task.copy(isComplete = it) },
                    colors = CheckboxDefaults.colors(checkedColor = Color(0xff3BA170))
                )
            }
        }
    }
}
