/*
 * Waits for the first non-null gender and loads that gender's voice presets as buttons with the
 * first one selected; if loading fails, it sets the error state and rethrows.
 */
package app.bot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import model.ButtonModel

           suspend fun CoroutineScope.voiceLoader(viewModel: CandyCreateViewModel){
                  val  gender=viewModel.genderFlow.filterNotNull().first()
                  val voices=try{
                    // For example, three presets give buttons with isSelected true, false, false.
                    viewModel.voicePresetsInteractor.loadBotsForGender(gender).mapIndexed{index,presetUiModel->
                        ButtonModel(presetUiModel,isSelected=index==0)
                    }
                }catch (e:Throwable){
                    viewModel.loadingState.value=ErrorState
                    throw e
                }
                    viewModel.loadingState.value=SuccessState(voices)
                }
